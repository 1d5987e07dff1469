package com.syravan.fts.response.bean;

/**
 * 启动接口返回的应用信息（StartupResponse.application）；应用不读取其字段
 */
public class ApplicationBean {
}
