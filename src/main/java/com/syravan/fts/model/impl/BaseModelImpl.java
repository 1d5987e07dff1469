/*
 * Empty implementation of BaseModel that adds no members of its own.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.model.BaseModel;

public class BaseModelImpl implements BaseModel {
}
