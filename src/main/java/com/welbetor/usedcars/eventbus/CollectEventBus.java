/*
 * Event object that carries a car id and an integer status for a favourites refresh. Both values
 * are set once in the constructor and read through getters.
 */
package com.welbetor.usedcars.eventbus;

/**
 * 收藏刷新事件
 */
public class CollectEventBus {
    private String cartId;
    private int status;

    public CollectEventBus(String cartId, int status) {
        this.cartId = cartId;
        this.status = status;
    }

    public String getCartId() {
        return cartId;
    }

    public int getStatus() {
        return status;
    }
}
