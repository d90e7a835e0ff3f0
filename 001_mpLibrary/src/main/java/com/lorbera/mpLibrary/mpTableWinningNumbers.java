/*
 * Holds one row of winning-number data as six JavaFX string properties: draw date, day, name and
 * three drawn values. Each field has a property accessor that returns the live property object, so
 * anything bound to it sees later setter calls, plus plain get and set methods for its value.
 * setDrawn fills the three drawn values from a list in one call.
 */
package com.lorbera.mpLibrary;

import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mpTableWinningNumbers {
	
	private StringProperty sDrawDate;
	private StringProperty sDrawDay;
	private StringProperty sDrawName;
	private StringProperty sDrawn01;
	private StringProperty sDrawn02;
	private StringProperty sDrawn03;

	public mpTableWinningNumbers() {
		sDrawDate = new SimpleStringProperty("");
		sDrawDay = new SimpleStringProperty("");
		sDrawName = new SimpleStringProperty("");
		sDrawn01 = new SimpleStringProperty("");
		sDrawn02 = new SimpleStringProperty("");
		sDrawn03 = new SimpleStringProperty("");
	}

	/**
	 * The drawn values start as empty strings; fill them afterwards with setDrawn or the
	 * individual setters.
	 */
	public mpTableWinningNumbers(String drawDate, String drawDay, String drawName) {
		sDrawDate = new SimpleStringProperty(drawDate);
		sDrawDay = new SimpleStringProperty(drawDay);
		sDrawName = new SimpleStringProperty(drawName);
		sDrawn01 = new SimpleStringProperty("");
		sDrawn02 = new SimpleStringProperty("");
		sDrawn03 = new SimpleStringProperty("");
	}

	/**
	 * Copies list entries 0 to 2 into the three drawn fields by position. Extra entries are
	 * ignored, and fields past the list's end keep their previous value rather than being cleared.
	 * For example, ["7", "19"] sets Drawn01 to 7 and Drawn02 to 19 and leaves Drawn03 as it was. A
	 * null list throws NullPointerException at size().
	 */
	public void setDrawn(List<String> lsDrawn) {

		int iN = lsDrawn.size();
		if (iN >= 1) {
			this.setDrawn01(lsDrawn.get(0));
		}
		if (iN >= 2) {
			this.setDrawn02(lsDrawn.get(1));
		}
		if (iN >= 3) {
			this.setDrawn03(lsDrawn.get(2));
		}
	}

	public StringProperty propertyDrawDate()		{ return sDrawDate; }
	public String getDrawDate() 					{ return sDrawDate.get();}
	public void setDrawDate(String drawDate)		{ sDrawDate.set(drawDate); }
	
	public StringProperty propertyDrawDay() 		{ return sDrawDay; }
	public String getDrawDay() 						{ return sDrawDay.get(); }
	public void setDrawDay(String drawDay)			{ sDrawDay.set(drawDay); }
	
	public StringProperty propertyDrawName() 		{ return sDrawName; }
	public String getDrawName() 					{ return sDrawName.get(); }
	public void setDrawName(String drawName)		{ sDrawName.set(drawName); }
	
	public StringProperty propertyDrawn01() 		{ return sDrawn01; }
	public String getDrawn01() 						{ return sDrawn01.get(); }
	public void setDrawn01(String drawn)			{ sDrawn01.set(drawn); }
	
	public StringProperty propertyDrawn02() 		{ return sDrawn02; }
	public String getDrawn02() 						{ return sDrawn02.get(); }
	public void setDrawn02(String drawn)			{ sDrawn02.set(drawn); }
	
	public StringProperty propertyDrawn03() 		{ return sDrawn03; }
	public String getDrawn03() 						{ return sDrawn03.get(); }
	public void setDrawn03(String drawn)			{ sDrawn03.set(drawn); }
}
