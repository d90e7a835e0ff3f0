/*
 * Holds one row of three integer JavaFX properties, position, digit and current lapse, that a view
 * can bind to; the getters and setters read and write the values inside those fixed property
 * objects.
 */
package com.lorbera.mpLibrary;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;

@SuppressWarnings("all")
public class mpTableCurrentLapse {

	private IntegerProperty iPosition;
	private IntegerProperty iDigit;
	private IntegerProperty iCurrentLapse;
	
    public mpTableCurrentLapse(){
		iPosition = new SimpleIntegerProperty(0);
		iDigit = new SimpleIntegerProperty(0);
		iCurrentLapse = new SimpleIntegerProperty(0);
	}
	
	/**
	 * Each Integer argument is unboxed for SimpleIntegerProperty, so a null position, digit or
	 * lapse throws a NullPointerException here instead of storing an empty cell.
	 */
	public mpTableCurrentLapse(Integer position, Integer digit, Integer currentLapse){
		iPosition = new SimpleIntegerProperty(position);
		iDigit = new SimpleIntegerProperty(digit);
		iCurrentLapse = new SimpleIntegerProperty(currentLapse);
	}
	
	public IntegerProperty propertyPosition() {
		return iPosition;
	}
	public Integer getPosition() {
		return iPosition.get();
	}
	public void setPosition(Integer position) {
		this.iPosition.set(position);
	}
	
	public IntegerProperty propertyDigit() {
		return iDigit;
	}
	public Integer getDigit() {
		return iDigit.get();
	}
	public void setDigit(Integer digit) {
		this.iDigit.set(digit);
	}

	public IntegerProperty propertyCurrentLapse() {
		return iCurrentLapse;
	}
	public Integer getCurrentLapse() {
		return iCurrentLapse.get();
	}
	public void setCurrentLapse(Integer currentLapse) {
		this.iCurrentLapse.set(currentLapse);
	}

}
