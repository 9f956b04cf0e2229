package com.lanrario.lifeonehshop.event;

/**
 * Tells the order lists to reload; changeTime 1 also carries a new date range.
 */
public class UpdataFarivoteEvent {
    private String beginTime;
    private String endTime;
    private int changeTime;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(int changeTime) {
        this.changeTime = changeTime;
    }
}
