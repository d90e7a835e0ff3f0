/*
 * Holds one ticket row as JavaFX properties: the number text, odd/even and low/high texts, integer
 * root, sum and total, ten yearly integer counts named YEAR01 to YEAR10, and last-drawn and prize
 * texts. A row is built either blank by the no-argument constructor or in full by the
 * eighteen-argument one. Afterwards each value is read through its getter and changed through its
 * setter, which writes into the same property object so bound views update. No value is computed
 * here from another; root, sum, odd/even and low/high are stored exactly as passed.
 */
package com.lorbera.mpLibrary;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

@SuppressWarnings("all")
public class mpTableTickets {
	
	// NUMBER
	private StringProperty sNumber;
	
	// ODD/EVEN
	private StringProperty sOddEven;

	// LOW/HIGH
	private StringProperty sLowHigh;

	// ROOT
	private IntegerProperty iRoot;
	
	// SUM
	private IntegerProperty iSum;
	
	// TOTAL
	private IntegerProperty iTotal;
	
	// YEAR01
	private IntegerProperty iYear01;
	
	// YEAR02
	private IntegerProperty iYear02;
	
	// YEAR03
	private IntegerProperty iYear03;
	
	// YEAR04
	private IntegerProperty iYear04;
	
	// YEAR05
	private IntegerProperty iYear05;
	
	// YEAR06
	private IntegerProperty iYear06;
	
	// YEAR07
	private IntegerProperty iYear07;
	
	// YEAR08
	private IntegerProperty iYear08;
	
	// YEAR09
	private IntegerProperty iYear09;
	
	// YEAR10
	private IntegerProperty iYear10;
	
	// LAST DRAWN
	private StringProperty sLastDrawn;
	
	// PRIZE
	private StringProperty sPrize;
	
	public mpTableTickets(){
		// All five text properties start empty and all thirteen integer ones at zero, so every
		// getter has a value before any setter runs.
		sNumber = new SimpleStringProperty("");
		sOddEven = new SimpleStringProperty("");
		sLowHigh = new SimpleStringProperty("");
		iRoot = new SimpleIntegerProperty(0);
		iSum = new SimpleIntegerProperty(0);
		iTotal = new SimpleIntegerProperty(0);
		iYear01 = new SimpleIntegerProperty(0);
		iYear02 = new SimpleIntegerProperty(0);
		iYear03 = new SimpleIntegerProperty(0);
		iYear04 = new SimpleIntegerProperty(0);
		iYear05 = new SimpleIntegerProperty(0);
		iYear06 = new SimpleIntegerProperty(0);
		iYear07 = new SimpleIntegerProperty(0);
		iYear08 = new SimpleIntegerProperty(0);
		iYear09 = new SimpleIntegerProperty(0);
		iYear10 = new SimpleIntegerProperty(0);
		sLastDrawn = new SimpleStringProperty("");
		sPrize = new SimpleStringProperty("");
	}
	
	//Constructor
	public mpTableTickets(String number, String oddEven, String lowHigh, int root, int sum, int total, int year01,
			 int year02, int year03, int year04, int year05, int year06, int year07, int year08, int year09, int year10,
							 String lastDrawn, String prize){
		// Arguments must follow the order number, oddEven, lowHigh, root, sum, total, year01 to
		// year10, lastDrawn, prize. Thirteen int parameters sit in a run, so a shifted value
		// compiles and lands in the wrong column, for example a sum passed in root's slot.
		sNumber = new SimpleStringProperty(number);
		sOddEven = new SimpleStringProperty(oddEven);
		sLowHigh = new SimpleStringProperty(lowHigh);
		// The int parameters are primitives, so passing a null Integer to this constructor throws
		// a NullPointerException at the call site before any property is made.
		iRoot = new SimpleIntegerProperty(root);
		iSum = new SimpleIntegerProperty(sum);
		iTotal = new SimpleIntegerProperty(total);
		iYear01 = new SimpleIntegerProperty(year01);
		iYear02 = new SimpleIntegerProperty(year02);
		iYear03 = new SimpleIntegerProperty(year03);
		iYear04 = new SimpleIntegerProperty(year04);
		iYear05 = new SimpleIntegerProperty(year05);
		iYear06 = new SimpleIntegerProperty(year06);
		iYear07 = new SimpleIntegerProperty(year07);
		iYear08 = new SimpleIntegerProperty(year08);
		iYear09 = new SimpleIntegerProperty(year09);
		iYear10 = new SimpleIntegerProperty(year10);
		sLastDrawn = new SimpleStringProperty(lastDrawn);
		sPrize = new SimpleStringProperty(prize);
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

	// ODD/EVEN
	public StringProperty propertyOddEven() {
		return sOddEven;
	}
	public String getOddEven() {
		return sOddEven.get();
	}
	public void setOddEven(String oddEven) {
		this.sOddEven.set(oddEven);
	}

	// LOW/HIGH
	public StringProperty propertyLowHigh() {
		return sLowHigh;
	}
	public String getLowHigh() {
		return sLowHigh.get();
	}
	public void setLowHigh(String lowHigh) {
		this.sLowHigh.set(lowHigh);
	}

	// ROOT
	public IntegerProperty propertyRoot() {
		return iRoot;
	}
	public Integer getRoot() {
		// Returns the stored int boxed as an Integer, so the result is never null; the same holds
		// for every integer getter in this class.
		return iRoot.get();
	}
	public void setRoot(Integer root) {
		// The Integer argument is unboxed, so null throws a NullPointerException; the sum, total
		// and year setters follow the same rule.
		this.iRoot.set(root);
	}
	
	// SUM
	public IntegerProperty propertySum() {
		return iSum;
	}
	public Integer getSum() {
		return iSum.get();
	}
	public void setSum(Integer sum) {
		// Stores the sum as given; it is not recomputed from the number, and setting it does not
		// change root, odd/even or low/high.
		this.iSum.set(sum);
	}

	// TOTAL
	public IntegerProperty propertyTotal() {
		return iTotal;
	}
	public Integer getTotal() {
		return iTotal.get();
	}
	public void setTotal(Integer total) {
		// Setting the total leaves the year counts as they are, and changing a year leaves the
		// total as it is, so callers must keep the two in step.
		this.iTotal.set(total);
	}

	// YEAR01
	public IntegerProperty propertyYear01() {
		return iYear01;
	}
	public Integer getYear01() {
		return iYear01.get();
	}
	public void setYear01(Integer year01) {
		this.iYear01.set(year01);
	}

	// YEAR02
	public IntegerProperty propertyYear02() {
		return iYear02;
	}
	public Integer getYear02() {
		return iYear02.get();
	}
	public void setYear02(Integer year02) {
		this.iYear02.set(year02);
	}

	// YEAR03
	public IntegerProperty propertyYear03() {
		return iYear03;
	}
	public Integer getYear03() {
		return iYear03.get();
	}
	public void setYear03(Integer year03) {
		this.iYear03.set(year03);
	}

	// YEAR04
	public IntegerProperty propertyYear04() {
		return iYear04;
	}
	public Integer getYear04() {
		return iYear04.get();
	}
	public void setYear04(Integer year04) {
		this.iYear04.set(year04);
	}
	
	// YEAR05
	public IntegerProperty propertyYear05() {
		return iYear05;
	}
	public Integer getYear05() {
		return iYear05.get();
	}
	public void setYear05(Integer year05) {
		this.iYear05.set(year05);
	}

	// YEAR06
	public IntegerProperty propertyYear06() {
		return iYear06;
	}
	public Integer getYear06() {
		return iYear06.get();
	}
	public void setYear06(Integer year06) {
		this.iYear06.set(year06);
	}
	
	// YEAR07
	public IntegerProperty propertyYear07() {
		return iYear07;
	}
	public Integer getYear07() {
		return iYear07.get();
	}
	public void setYear07(Integer year07) {
		this.iYear07.set(year07);
	}

	// YEAR08
	public IntegerProperty propertyYear08() {
		return iYear08;
	}
	public Integer getYear08() {
		return iYear08.get();
	}
	public void setYear08(Integer year08) {
		this.iYear08.set(year08);
	}

	// YEAR09
	public IntegerProperty propertyYear09() {
		return iYear09;
	}
	public Integer getYear09() {
		return iYear09.get();
	}
	public void setYear09(Integer year09) {
		this.iYear09.set(year09);
	}
	
	// YEAR10
	public IntegerProperty propertyYear10() {
		return iYear10;
	}
	public Integer getYear10() {
		return iYear10.get();
	}
	public void setYear10(Integer year10) {
		this.iYear10.set(year10);
	}
	
	// LAST DRAWN
	public StringProperty propertyLastDrawn() {
		return sLastDrawn;
	}
	public String getLastDrawn() {
		return sLastDrawn.get();
	}
	public void setLastDrawn(String lastDrawn) {
		// Writes the last-drawn text into the existing property, so a view bound through
		// propertyLastDrawn shows it without rebinding.
		this.sLastDrawn.set(lastDrawn);
	}
	
	// PRIZE
	public StringProperty propertyPrize() {
		return sPrize;
	}
	public String getPrize() {
		return sPrize.get();
	}
	public void setPrize(String prize) {
		// The prize is stored as text, so its format is whatever the caller passes; on a blank row
		// it is an empty string.
		this.sPrize.set(prize);
	}

}
