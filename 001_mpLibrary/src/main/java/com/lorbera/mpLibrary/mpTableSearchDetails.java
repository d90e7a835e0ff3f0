/*
 * Holds one row of four JavaFX string properties, number, date, day and prize. Each is created
 * once and afterwards only written through its setter, so bindings taken from a property accessor
 * stay live.
 */
package com.lorbera.mpLibrary;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

@SuppressWarnings("all")
public class mpTableSearchDetails {
	
	// NUMBER
	private StringProperty sNumber;

	// DATE
	private StringProperty sDate;
	
	// DAY
	private StringProperty sDay;
	
	// PRIZE
	private StringProperty sPrize;
	
	public mpTableSearchDetails(){
		sDate = new SimpleStringProperty("");
		sDay = new SimpleStringProperty("");
		sNumber = new SimpleStringProperty("");
		sPrize = new SimpleStringProperty("");
	}
	
	//Constructor
	public mpTableSearchDetails(String number, String date, String day, String prize){
		// Arguments are taken in the order number, date, day, prize, which differs from the order
		// the no-argument constructor initialises them in. Swapping two String arguments compiles
		// without error and fills the wrong columns.
		sNumber = new SimpleStringProperty(number);
		sDate = new SimpleStringProperty(date);
		sDay = new SimpleStringProperty(day);
		sPrize = new SimpleStringProperty(prize);
	}
	
	// DATE
	public StringProperty propertyDate() {
		return sDate;
	}
	public String getDate() {
		return sDate.get();
	}
	public void setDate(String date) {
		this.sDate.set(date);
	}

	// DAY
	public StringProperty propertyDay() {
		return sDay;
	}
	public String getDay() {
		return sDay.get();
	}
	public void setDay(String day) {
		this.sDay.set(day);
	}

	// NUMBER
	public StringProperty propertyNumber() {
		return sNumber;
	}
	public String getNumber() {
		return sNumber.get();
	}
	public void setNumber(String number) {
		this.sNumber.set(number);
	}

	// PRIZE
	public StringProperty propertyPrize() {
		return sPrize;
	}
	public String getPrize() {
		return sPrize.get();
	}
	public void setPrize(String prize) {
		this.sPrize.set(prize);
	}

	
}
