/*
 * Delete request chosen by the string delType, carrying a user id and ids for a case, step, note,
 * image or tag. The ids are primitive ints, so any left unset read as 0, and 0 cannot be told
 * apart from an id set to zero. The class has no explicit constructor and is filled through its
 * setters.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseDelRequest {
	
	/**
	 * Names which kind of item to delete, which decides which of the id fields below is meant to
	 * be read.
	 */
	private String delType;
	private int userId;
	private int caseId;
	private int stepId; 
	private int noteId;  
	private int imgId;
	private int tagId;
	
	public int getCaseId() {
		return caseId;
	}
	
	public String getDelType() {
		return delType;
	}
	
	public int getImgId() {
		return imgId;
	}
	
	public int getNoteId() {
		return noteId;
	}
	
	public int getStepId() {
		return stepId;
	}
	
	public int getTagId() {
		return tagId;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}
	
	public void setDelType(String delType) {
		this.delType = delType;
	}
	
	public void setImgId(int imgId) {
		this.imgId = imgId;
	}
	
	public void setNoteId(int noteId) {
		this.noteId = noteId;
	}
	
	public void setStepId(int stepId) {
		this.stepId = stepId;
	}
	
	public void setTagId(int tagId) {
		this.tagId = tagId;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Prints userId before delType, in a different order from the field declarations.
		return "CaseDelRequest [userId=" + userId + ", delType=" + delType
				+ ", caseId=" + caseId + ", stepId=" + stepId + ", noteId="
				+ noteId + ", imgId=" + imgId + ", tagId=" + tagId + "]";
	}
	
}
