/*
 * Holds a draw value and its name as two JavaFX string properties, set either empty by the
 * no-argument constructor or from the two-argument one, which takes the draw first and then the
 * name.
 */
package com.lorbera.mpLibrary;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

@SuppressWarnings("all")
public class mpTableDrawsPerDay {
	
	// DRAW
	private StringProperty sDraw;
	
	// DRAW NAME
	private StringProperty sDrawName;

	public mpTableDrawsPerDay(){
		sDraw = new SimpleStringProperty("");
		sDrawName = new SimpleStringProperty("");
	}

	public mpTableDrawsPerDay(String draw, String drawName){
		sDraw = new SimpleStringProperty(draw);
		sDrawName = new SimpleStringProperty(drawName);
	}
	
	// DRAW
	public StringProperty propertyDraw() {
		return sDraw;
	}
	public String getDraw() {
		return sDraw.get();
	}
	public void setDraw(String draw) {
		this.sDraw.set(draw);
	}
	
	// DRAW NAME
	public StringProperty propertyDrawName() {
		return sDrawName;
	}
	public String getDrawName() {
		return sDrawName.get();
	}
	/**
	 * Writes into the existing property, so anything bound through propertyDrawName sees the new
	 * name.
	 */
	public void setDrawName(String drawName) {
		this.sDrawName.set(drawName);
	}
	
}
