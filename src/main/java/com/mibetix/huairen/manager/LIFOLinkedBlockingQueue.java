/*
 * Blocking deque whose take() removes from the head (FIFO), or from the tail (LIFO) when built
 * with false; every other method keeps the inherited LinkedBlockingDeque order.
 */
package com.mibetix.huairen.manager;

import java.util.concurrent.LinkedBlockingDeque;

public class LIFOLinkedBlockingQueue<E> extends LinkedBlockingDeque<E> {
    private boolean isFiFoOrLiFo = true;

    public LIFOLinkedBlockingQueue(boolean isFiFoOrLiFo) {
        this.isFiFoOrLiFo = isFiFoOrLiFo;
    }

    @Override // java.util.concurrent.BlockingDeque, java.util.concurrent.BlockingQueue
    public E take() throws InterruptedException {
        if (this.isFiFoOrLiFo) {
            return super.take();
        }
        // LIFO mode: wait for and take the newest element
        return super.takeLast();
    }
}
