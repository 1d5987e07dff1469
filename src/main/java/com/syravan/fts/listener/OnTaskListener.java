package com.syravan.fts.listener;

import com.syravan.fts.model.Task;

/**
 * A welfare task tapped.
 */
public interface OnTaskListener {

    void onTask(Task task);
}
