/*
 * Two queue orders, first-in first-out and last-in first-out, for choosing which pending task runs
 * next.
 */
package com.cyvonix.im.app.base;

public enum TaskOrder
{
    FIFO,
    LIFO
}
