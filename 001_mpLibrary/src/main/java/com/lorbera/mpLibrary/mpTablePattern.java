/*
 * Holds a draw date plus a growable list of integer properties addressed by index, so one row can
 * carry as many stat columns as the caller supplies. The indexed accessors only work after
 * setStats(List) has filled the list, and an index at or past its size throws
 * IndexOutOfBoundsException.
 */
package com.lorbera.mpLibrary;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

@SuppressWarnings("all")
public class mpTablePattern {

    // DRAW DATE
    private StringProperty sDrawDate;

    // STATs lists
    private List<IntegerProperty> iStat = new ArrayList<IntegerProperty>();

    public mpTablePattern(){
        sDrawDate = new SimpleStringProperty("");
    }

    //Constructor
    public mpTablePattern(String drawDate){
        sDrawDate = new SimpleStringProperty(drawDate);
    }

    /**
     * Appends rather than replaces: after setStats([4, 7]) and then setStats([9]), getStats(0) is
     * 4 and getStats(2) is 9.
     */
    public void setStats (List<Integer> stats) {
        for (int i = 0; i < stats.size(); i++) {
            iStat.add(new SimpleIntegerProperty(0));
            iStat.get(i).set(stats.get(i));
        }
    }

    // DRAW DATE
    public StringProperty propertyDrawDate() {
        return sDrawDate;
    }
    public String getDrawDate() {
        return sDrawDate.get();
    }
    public void setDrawDate(String drawDate) {
        this.sDrawDate.set(drawDate);
    }

    // STAT/POSITION
    public IntegerProperty propertyStats(Integer index) {
        return iStat.get(index);
    }
    public Integer getStats(Integer index) {
        return iStat.get(index).get();
    }
    public void setStats(Integer index, Integer stat) {
        this.iStat.get(index).set(stat);
    }
}
