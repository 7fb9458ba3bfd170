/*
 * Response for a paged listing of case images or files. It adds paging totals, a folder list and
 * an image list to whatever BaseResponse carries. Both lists are stored and returned by reference,
 * so a caller changing a returned list changes this object's contents.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * 
 * 案情图片或档案响应实体类<br/>
 *
 */
public class V3CaseImagesResponse  extends BaseResponse{
	
	/**
	 * 总条数
	 */
	private int totalNum;
	
	/**
	 * 总页数
	 */
	private int totalPage;
	
	/**
	 * 当前页
	 */
	private int currentPage;
	
	/**
	 * 文件夹集合
	 */
	private List<V3CaseImgFolderVO> folders;
	
	/**
	 * 图片集合
	 */
	private List<V3CaseImg> imgs;

	public int getCurrentPage() {
		return currentPage;
	}

	public List<V3CaseImgFolderVO> getFolders() {
		return folders;
	}

	public List<V3CaseImg> getImgs() {
		return imgs;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setFolders(List<V3CaseImgFolderVO> folders) {
		this.folders = folders;
	}

	public void setImgs(List<V3CaseImg> imgs) {
		this.imgs = imgs;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	@Override
	public String toString() {
		// The text lists only the five fields declared here; anything held by BaseResponse is not
		// included.
		return "V3CaseImagesFolderResponse [totalNum=" + totalNum
				+ ", totalPage=" + totalPage + ", currentPage=" + currentPage
				+ ", folders=" + folders + ", imgs=" + imgs + "]";
	}
	
	
}
