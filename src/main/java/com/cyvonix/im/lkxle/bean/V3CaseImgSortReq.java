/*
 * Asks to move one case image from its old sort number to a new one on behalf of a user. Both
 * positions travel together, so a reader sees the size of the move; for example, an old value of 5
 * and a new value of 2 differ by three positions.
 */
package com.cyvonix.im.lkxle.bean;

public class V3CaseImgSortReq {
	
	 /**
	  * 用户ID
	  */
	 private int userId;
	 
	 /**
	  * 案情图片id
	  */
	 private int imgId;
	 
	 /**
	  * 原始排序号
	  */
	 private int oldSortNum;
	 
	 /**
	  * 新排序号
	  */
	 private int newSortNum;

	 
	 /**
	  * This is the only constructor, so every instance must be given all four values; there is no
	  * default constructor.
	  */
	 public V3CaseImgSortReq(int userId, int imgId, int oldSortNum, int newSortNum) {
		 this.userId = userId;
		 this.imgId = imgId;
		 this.oldSortNum = oldSortNum;
		 this.newSortNum = newSortNum;
	 }
	 
	 public int getImgId() {
		 return imgId;
	 }

	 public int getNewSortNum() {
		 return newSortNum;
	 }

	 public int getOldSortNum() {
		 return oldSortNum;
	 }

	 public int getUserId() {
		 return userId;
	 }

	 public void setImgId(int imgId) {
		 this.imgId = imgId;
	 }

	 public void setNewSortNum(int newSortNum) {
		 this.newSortNum = newSortNum;
	 }

	 public void setOldSortNum(int oldSortNum) {
		 this.oldSortNum = oldSortNum;
	 }

	 public void setUserId(int userId) {
		 this.userId = userId;
	 }

	 @Override
	 public String toString() {
		 return "V3CaseImgSortReq [userId=" + userId + ", imgId=" + imgId
				 + ", oldSortNum=" + oldSortNum + ", newSortNum=" + newSortNum + "]";
	 }
	 
	 
}
