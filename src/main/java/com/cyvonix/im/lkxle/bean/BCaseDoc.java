/*
 * Serializable description of one uploaded document tied to a case id and a step id, with its URL,
 * type, optional page count, description, title and upload time. Apart from plain accessors, it
 * has one computed value. getsUrl rebuilds a thumbnail path from docUrl on every call by inserting
 * "s_" before the last path segment. Because that value is recomputed from docUrl and not cached,
 * changing docUrl changes the thumbnail path with no further step.
 */
package com.cyvonix.im.lkxle.bean;

import com.cyvonix.im.app.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class BCaseDoc implements Serializable {
    private String id;
    private int docCaseId;
    private int docStepId;
    private String docUrl;
    private String docType;
    /**
     * An Integer, not an int, so it can be null when no page count was supplied; unboxing it into
     * an int would then throw.
     */
    private Integer pageNum;
    private String discript;
    private String docTitle;
    private Date docUploadTime;
    
    private String sUrl;
    
    

	public BCaseDoc() {
		super();
	}

	
	/**
	 * Fills every field except sUrl.
	 */
	public BCaseDoc(String id, int docCaseId, int docStepId, String docUrl,
			String docType, Integer pageNum, String discript, String docTitle,
			Date docUploadTime) {
		super();
		this.id = id;
		this.docCaseId = docCaseId;
		this.docStepId = docStepId;
		this.docUrl = docUrl;
		this.docType = docType;
		this.pageNum = pageNum;
		this.discript = discript;
		this.docTitle = docTitle;
		this.docUploadTime = docUploadTime;
	}


	public String getDiscript() {
		return discript;
	}

	public int getDocCaseId() {
		return docCaseId;
	}

	public int getDocStepId() {
		return docStepId;
	}

	public String getDocTitle() {
		return docTitle;
	}

	public String getDocType() {
		return docType;
	}

	public Date getDocUploadTime() {
		return docUploadTime;
	}

	public String getDocUrl() {
		return docUrl;
	}

	public String getId() {
		return id;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	/**
	 * Thumbnail URL: the file name of docUrl prefixed with "s_".
	 */
	public String getsUrl() {
		// When StringUtils.isEmpty reports docUrl as empty, docUrl is returned unchanged, so an
		// empty URL never gets a bare "s_" thumbnail name.
		if (StringUtils.isEmpty(docUrl)) {
			return docUrl;
		}
		// A docUrl with no "/" is a bare file name, so the thumbnail is that name prefixed with
		// "s_".
		if (docUrl.lastIndexOf("/") < 0) {
			return "s_" + docUrl;
		}
		// The file name is everything after the last "/". For "/upload/doc/a.jpg" that is "a.jpg";
		// for a URL ending in "/", such as "dir/", it is the empty string.
		String imgName = docUrl.substring(docUrl.lastIndexOf("/") + 1, docUrl.length());
		// The directory part is kept and "/s_" is joined to the file name. So "/upload/doc/a.jpg"
		// becomes "/upload/doc/s_a.jpg", and "dir/" becomes "dir/s_".
		String thumbnail = docUrl.substring(0, docUrl.lastIndexOf("/")) + "/s_" + imgName;
		return thumbnail;
	}

	public void setDiscript(String discript) {
		this.discript = discript;
	}

	public void setDocCaseId(int docCaseId) {
		this.docCaseId = docCaseId;
	}

	public void setDocStepId(int docStepId) {
		this.docStepId = docStepId;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setDocUploadTime(Date docUploadTime) {
		this.docUploadTime = docUploadTime;
	}

	public void setDocUrl(String docUrl) {
		this.docUrl = docUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public void setsUrl(String sUrl) {
		this.sUrl = sUrl;
	}

	@Override
	public String toString() {
		return "BCaseDoc [id=" + id + ", docCaseId=" + docCaseId
				+ ", docStepId=" + docStepId + ", docUrl=" + docUrl
				+ ", docType=" + docType + ", pageNum=" + pageNum
				+ ", discript=" + discript + ", docTitle=" + docTitle
				+ ", docUploadTime=" + docUploadTime + "]";
	}

    
}
