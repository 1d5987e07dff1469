/*
 * Startup request that adds no fields of its own to BaseRequest.
 */
package com.syravan.fts.request;

public class StartupRequest extends BaseRequest {
}
