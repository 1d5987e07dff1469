// Stand-in for the drama SDK's DJXOthers (not served): extra answer data; the stand-in has none
// and passes null.
package com.bytedance.sdk.djx.model;

public final class DJXOthers {
}
