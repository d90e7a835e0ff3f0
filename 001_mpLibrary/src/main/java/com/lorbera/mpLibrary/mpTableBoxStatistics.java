/*
 * Holds one statistics row as six JavaFX properties: a text stat, an integer way-box value, a text
 * description and three integer frequencies named ST, MT and LT, so that a view can bind to or
 * observe each cell. Each property is created once in the constructor and never replaced, and each
 * setter writes into that same object, so listeners attached through a property accessor see every
 * later change.
 */
package com.lorbera.mpLibrary;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

@SuppressWarnings("all")
public class mpTableBoxStatistics {
	
	// STAT
	private StringProperty sStat;
	
	// WAY BOX
	private IntegerProperty iWayBox;

	// DESCRIPTION
	private StringProperty sDesc;
	
	// ST FREQ
	private IntegerProperty iSTFreq;
	
	// MT FREQ
	private IntegerProperty iMTFreq;
	
	// LT FREQ
	private IntegerProperty iLTFreq;
	
	public mpTableBoxStatistics(){
		// Strings start empty and integers at zero, so the getters return these values until a
		// setter runs.
		sStat = new SimpleStringProperty("");
		iWayBox = new SimpleIntegerProperty(0);
		sDesc = new SimpleStringProperty("");
		iSTFreq = new SimpleIntegerProperty(0);
		iMTFreq = new SimpleIntegerProperty(0);
		iLTFreq = new SimpleIntegerProperty(0);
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
	
	// WAY BOX
	public IntegerProperty propertyWayBox() {
		return iWayBox;
	}
	public Integer getWayBox() {
		return iWayBox.get();
	}
	public void setWayBox(Integer wayBox) {
		// The Integer argument is unboxed for the int property, so passing null throws a
		// NullPointerException; every Integer setter in this class does the same.
		this.iWayBox.set(wayBox);
	}

	// DESCRIPTION
	public StringProperty propertyDesc() {
		return sDesc;
	}
	public String getDesc() {
		return sDesc.get();
	}
	public void setDesc(String desc) {
		this.sDesc.set(desc);
	}
	
	// ST FREQUENCY
	public IntegerProperty propertySTFreq() {
		return iSTFreq;
	}
	public Integer getSTFreq() {
		return iSTFreq.get();
	}
	public void setSTFreq(Integer stFreq) {
		this.iSTFreq.set(stFreq);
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
	
}
