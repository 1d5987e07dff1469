/*
 * Plain public-field holder that pairs a banner image string with the Jumper describing its click
 * target.
 */
package com.syravan.fts.response.bean;

public class BannerBean {
    public String img;
    public Jumper jumper;
}
