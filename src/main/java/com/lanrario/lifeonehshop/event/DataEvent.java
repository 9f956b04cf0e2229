package com.lanrario.lifeonehshop.event;

/**
 * Asks the order lists to act on an order: type 1 confirm, 3 refund.
 */
public class DataEvent {
    private final int orderId;
    private final int type;

    public DataEvent(int orderId, int type) {
        this.orderId = orderId;
        this.type = type;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }
}
