/*
 * Callback that receives the old and new positions when grid items swap.
 */
package com.cyvonix.im.app.base;

/**
 * GridView子项交换位置回调函数接口
 * 
 */
public interface OnItemMoveListener {

    void onItemMove(int fromPosition, int newPosition);
}
