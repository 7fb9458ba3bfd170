/*
 * Request that wraps exactly one kind of item to add. A typed constructor takes one of six bean
 * types, stores it, and sets addType to the matching word, leaving the other five beans null. A
 * receiver can therefore read addType first and then read only the bean it names. The no-argument
 * constructor and the setters do not keep addType and the beans in step. Anything built that way
 * must set a matching pair by hand.
 */
package com.cyvonix.im.lkxle.bean;

public class CaseAddRequest {

	/**
	 * Kind of item being added: "case", "step", "file", "note", "img" or "tag".
	 */
	private String addType;

	private AddCasePutBean caseBean;
	private AddStepPutBean stepBean;
	private AddFilePutBean fileBean;
	private AddNotePutBean noteBean;
	private AddImgPutBean imgBean;
	private AddTagPutBean tagBean;
	/**
	 * Leaves addType and all six beans null; a caller using it must set addType and the matching
	 * bean.
	 */
	public CaseAddRequest() {
		super();
	}
	public CaseAddRequest(AddCasePutBean caseBean) {
		super();
		// Each typed constructor writes its own word into addType, so the type and the filled bean
		// always agree right after construction.
		addType = "case";
		this.caseBean = caseBean;
	}
	public CaseAddRequest(AddFilePutBean fileBean) {
		super();
		addType = "file";
		this.fileBean = fileBean;
	}
	public CaseAddRequest(AddImgPutBean imgBean) {
		super();
		addType = "img";
		this.imgBean = imgBean;
	}
	public CaseAddRequest(AddNotePutBean noteBean) {
		super();
		addType = "note";
		this.noteBean = noteBean;
	}
	public CaseAddRequest(AddStepPutBean stepBean) {
		super();
		addType = "step";
		this.stepBean = stepBean;
	}
	public CaseAddRequest(AddTagPutBean tagBean) {
		super();
		addType = "tag";
		this.tagBean = tagBean;
	}
	public String getAddType() {
		return addType;
	}
	public AddCasePutBean getCaseBean() {
		return caseBean;
	}
	public AddFilePutBean getFileBean() {
		return fileBean;
	}
	public AddImgPutBean getImgBean() {
		return imgBean;
	}
	public AddNotePutBean getNoteBean() {
		return noteBean;
	}
	public AddStepPutBean getStepBean() {
		return stepBean;
	}
	public AddTagPutBean getTagBean() {
		return tagBean;
	}
	/**
	 * Changes only the type word, not the beans, so calling it alone can leave addType naming a
	 * bean that is null.
	 */
	public void setAddType(String addType) {
		this.addType = addType;
	}
	public void setCaseBean(AddCasePutBean caseBean) {
		this.caseBean = caseBean;
	}
	public void setFileBean(AddFilePutBean fileBean) {
		this.fileBean = fileBean;
	}
	public void setImgBean(AddImgPutBean imgBean) {
		this.imgBean = imgBean;
	}
	public void setNoteBean(AddNotePutBean noteBean) {
		this.noteBean = noteBean;
	}
	public void setStepBean(AddStepPutBean stepBean) {
		this.stepBean = stepBean;
	}
	public void setTagBean(AddTagPutBean tagBean) {
		this.tagBean = tagBean;
	}
	@Override
	public String toString() {
		// Prints all six beans, so unused ones show as "null".
		return "CaseAddRequest [addType=" + addType + ", caseBean=" + caseBean
				+ ", stepBean=" + stepBean + ", fileBean=" + fileBean
				+ ", noteBean=" + noteBean + ", imgBean=" + imgBean
				+ ", tagBean=" + tagBean + "]";
	}
	
}
