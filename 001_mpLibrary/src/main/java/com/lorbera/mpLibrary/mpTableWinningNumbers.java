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

	public mpTableWinningNumbers(String s1, String s2, String s3) {
		sDrawDate = new SimpleStringProperty(s1);
		sDrawDay = new SimpleStringProperty(s2);
		sDrawName = new SimpleStringProperty(s3);
		sDrawn01 = new SimpleStringProperty("");
		sDrawn02 = new SimpleStringProperty("");
		sDrawn03 = new SimpleStringProperty("");
	}

	public void setDrawn(List<String> lsDrawn) {

		Integer iN = lsDrawn.size();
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
	public void setDrawDate(String s1) 				{ sDrawDate.set(s1); }
	
	public StringProperty propertyDrawDay() 		{ return sDrawDay; }
	public String getDrawDay() 						{ return sDrawDay.get(); }
	public void setDrawDay(String s1) 				{ sDrawDay.set(s1); }
	
	public StringProperty propertyDrawName() 		{ return sDrawName; }
	public String getDrawName() 					{ return sDrawName.get(); }
	public void setDrawName(String s1) 				{ sDrawName.set(s1); }
	
	public StringProperty propertyDrawn01() 		{ return sDrawn01; }
	public String getDrawn01() 						{ return sDrawn01.get(); }
	public void setDrawn01(String s1) 				{ sDrawn01.set(s1); }
	
	public StringProperty propertyDrawn02() 		{ return sDrawn02; }
	public String getDrawn02() 						{ return sDrawn02.get(); }
	public void setDrawn02(String s1) 				{ sDrawn02.set(s1); }
	
	public StringProperty propertyDrawn03() 		{ return sDrawn03; }
	public String getDrawn03() 						{ return sDrawn03.get(); }
	public void setDrawn03(String s1) 				{ sDrawn03.set(s1); }
}
