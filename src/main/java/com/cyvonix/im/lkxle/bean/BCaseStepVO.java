/*
 * Serializable view of one case step that carries its step and case ids, a case number, a numeric
 * step type, two dates, text content and the list of BCaseDoc documents belonging to the step.
 * Serializing a step therefore serializes the whole document list with it. All fields are set
 * through the constructor or setters, and none is derived from another.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BCaseStepVO implements Serializable {
    /**
     * A fixed version id, so a recompile with compatible field changes does not by itself stop
     * earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    private int stepId;
    private int caseId;
    private String caseNo;
    private int stepType;
    private Date date;
    private Date updateTime;
    private String content;
    
    /**
     * The list is stored by reference. Serializing this object succeeds only if the runtime List
     * implementation and each BCaseDoc in it are serializable.
     */
    private List<BCaseDoc> docs;
    
	public BCaseStepVO() {
		super();
	}
	
	/**
	 * Takes the docs list as given; passing null leaves getDocs returning null instead of an empty
	 * list.
	 */
	public BCaseStepVO(int stepId, int caseId, String caseNo, int stepType,
			Date date, Date updateTime, String content, List<BCaseDoc> docs) {
		super();
		this.stepId = stepId;
		this.caseId = caseId;
		this.caseNo = caseNo;
		this.stepType = stepType;
		this.date = date;
		this.updateTime = updateTime;
		this.content = content;
		this.docs = docs;
	}
	public int getCaseId() {
		return caseId;
	}
	
	public String getCaseNo() {
		return caseNo;
	}
	
	public String getContent() {
		return content;
	}
	
	public Date getDate() {
		return date;
	}
	
	public List<BCaseDoc> getDocs() {
		return docs;
	}
	
	public int getStepId() {
		return stepId;
	}
	public int getStepType() {
		return stepType;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}
	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public void setDocs(List<BCaseDoc> docs) {
		this.docs = docs;
	}
	public void setStepId(int stepId) {
		this.stepId = stepId;
	}
	public void setStepType(int stepType) {
		this.stepType = stepType;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	@Override
	public String toString() {
		// Includes the docs list, whose string form calls toString on each BCaseDoc, so output
		// grows with the number of documents.
		return "BCaseStepVO [stepId=" + stepId + ", caseId=" + caseId
				+ ", caseNo=" + caseNo + ", stepType=" + stepType + ", date="
				+ date + ", updateTime=" + updateTime + ", content=" + content
				+ ", docs=" + docs + "]";
	}
    
    
}
