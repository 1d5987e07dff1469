/*
 * Empty marker interface that the model interfaces here extend, with no methods of its own.
 */
package com.syravan.fts.model;

public interface BaseModel {

}
