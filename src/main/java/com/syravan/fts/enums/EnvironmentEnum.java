package com.syravan.fts.enums;

/**
 * The server environment the build talks to.
 */
public enum EnvironmentEnum {
    ALPHA,
    PRODUCTION
}
