/*
 * Response that adds a list of LawyerArticle items to the reMsg and reCode strings inherited from
 * BaseResponse.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class ArticleResponse extends BaseResponse {

	public ArticleResponse() {
		super();
	}

	public ArticleResponse(List<LawyerArticle> articleInfos) {
		super();
		this.articleInfos = articleInfos;
	}

	/**
	 * Package-private and stored by reference, not copied; it stays null when the no-argument
	 * constructor is used and the setter is never called.
	 */
	List<LawyerArticle> articleInfos;

	public List<LawyerArticle> getArticleInfos() {
		return articleInfos;
	}

	public void setArticleInfos(List<LawyerArticle> articleInfos) {
		this.articleInfos = articleInfos;
	}

	@Override
	public String toString() {
		return "ArticleResponse [articleInfos=" + articleInfos + "]";
	}
	
}
