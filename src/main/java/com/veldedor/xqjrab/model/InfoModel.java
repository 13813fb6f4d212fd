/*
 * Holds one information record with type, title, content, name, remark, sort order, URL and
 * creation time as get/set properties. Every String setter stores the trimmed value and passes
 * null through unchanged, while the Integer and Date setters store exactly what they receive.
 */
package com.veldedor.xqjrab.model;

import java.util.Date;

public class InfoModel {
	private Integer type;

    private String title;

    private String content;

    private String name;

    private String remark;

    private Integer sort;

    private String url;

    private Date createTime;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // For example, setTitle("  Notice ") stores "Notice", and an all-blank title becomes the
        // empty string rather than null.
        this.title = title == null ? null : title.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url == null ? null : url.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
