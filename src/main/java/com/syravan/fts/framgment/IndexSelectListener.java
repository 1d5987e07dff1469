package com.syravan.fts.framgment;

/**
 * An episode picked in SelectIndexFragment.
 */
public interface IndexSelectListener {

    /**
     * @param index the episode, counted from 1
     */
    void didSelectIndex(int index);
}
