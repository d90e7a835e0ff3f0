/*
 * Holds one statistics row: a stat label and nine integer JavaFX properties that form a minimum, a
 * frequency and a maximum for each of three groups named ST, MT and LT. The no-argument
 * constructor is the only way to build a row. Each property is created there once and then read
 * and written through its getter and setter, so bindings stay attached.
 */
package com.lorbera.mpLibrary;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

@SuppressWarnings("all")
public class mpTableStatistics {
	
	// STAT
	private StringProperty sStat;
	
	// ST MIN
	private IntegerProperty iSTMin;
	
	// ST FREQ
	private IntegerProperty iSTFreq;
	
	// ST MAX
	private IntegerProperty iSTMax;
	
	// MT MIN
	private IntegerProperty iMTMin;
	
	// MT FREQ
	private IntegerProperty iMTFreq;
	
	// MT MAX
	private IntegerProperty iMTMax;
	
	// LT MIN
	private IntegerProperty iLTMin;
	
	// LT FREQ
	private IntegerProperty iLTFreq;
	
	// LT MAX
	private IntegerProperty iLTMax;
	
	public mpTableStatistics(){
		// Every value starts as empty text or zero. No setter checks that a minimum stays at or
		// below its frequency or maximum, so a row can hold, for example, min 5 and max 2 if a
		// caller sets them that way.
		sStat = new SimpleStringProperty("");
		iSTMin = new SimpleIntegerProperty(0);
		iSTFreq = new SimpleIntegerProperty(0);
		iSTMax = new SimpleIntegerProperty(0);
		iMTMin = new SimpleIntegerProperty(0);
		iMTFreq = new SimpleIntegerProperty(0);
		iMTMax = new SimpleIntegerProperty(0);
		iLTMin = new SimpleIntegerProperty(0);
		iLTFreq = new SimpleIntegerProperty(0);
		iLTMax = new SimpleIntegerProperty(0);
	}

	// STAT
	public StringProperty propertyStat() {
		return sStat;
	}
	public String getStat() {
		return sStat.get();
	}
	public void setStat(String stat) {
		this.sStat.set(stat);
	}
	
	// ST MIN
	public IntegerProperty propertySTMin() {
		return iSTMin;
	}
	public Integer getSTMin() {
		return iSTMin.get();
	}
	public void setSTMin(Integer stMin) {
		// The Integer argument is unboxed for the int property, so null throws a
		// NullPointerException; the other eight integer setters follow the same rule.
		this.iSTMin.set(stMin);
	}

	// ST FREQUENCY
	public IntegerProperty propertySTFreq() {
		return iSTFreq;
	}
	public Integer getSTFreq() {
		// Reads only the ST frequency; nothing here links it to STMin or STMax, which are separate
		// properties set independently.
		return iSTFreq.get();
	}
	public void setSTFreq(Integer stFreq) {
		this.iSTFreq.set(stFreq);
	}
	
	// ST MAX
	public IntegerProperty propertySTMax() {
		return iSTMax;
	}
	public Integer getSTMax() {
		return iSTMax.get();
	}
	public void setSTMax(Integer stMax) {
		this.iSTMax.set(stMax);
	}

	// MT MIN
	public IntegerProperty propertyMTMin() {
		return iMTMin;
	}
	public Integer getMTMin() {
		return iMTMin.get();
	}
	public void setMTMin(Integer mtMin) {
		this.iMTMin.set(mtMin);
	}

	// MT FREQUENCY
	public IntegerProperty propertyMTFreq() {
		return iMTFreq;
	}
	public Integer getMTFreq() {
		return iMTFreq.get();
	}
	public void setMTFreq(Integer mtFreq) {
		this.iMTFreq.set(mtFreq);
	}
	
	// MT MAX
	public IntegerProperty propertyMTMax() {
		return iMTMax;
	}
	public Integer getMTMax() {
		return iMTMax.get();
	}
	public void setMTMax(Integer mtMax) {
		this.iMTMax.set(mtMax);
	}

	// LT MIN
	public IntegerProperty propertyLTMin() {
		return iLTMin;
	}
	public Integer getLTMin() {
		return iLTMin.get();
	}
	public void setLTMin(Integer ltMin) {
		this.iLTMin.set(ltMin);
	}

	// LT FREQUENCY
	public IntegerProperty propertyLTFreq() {
		return iLTFreq;
	}
	public Integer getLTFreq() {
		return iLTFreq.get();
	}
	public void setLTFreq(Integer ltFreq) {
		this.iLTFreq.set(ltFreq);
	}

	// LT MAX
	public IntegerProperty propertyLTMax() {
		return iLTMax;
	}
	public Integer getLTMax() {
		return iLTMax.get();
	}
	public void setLTMax(Integer ltMax) {
		this.iLTMax.set(ltMax);
	}
	
}
