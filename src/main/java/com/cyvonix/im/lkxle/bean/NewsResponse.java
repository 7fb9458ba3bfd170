/*
 * Wraps a list of SoftArticle items as the news field of a response that extends BaseResponse; the
 * no-argument constructor leaves news null.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

/**
 * @Description 新闻列表响应
 *
 */
public class NewsResponse extends BaseResponse{
	private List<SoftArticle> news;

	public NewsResponse() {
		super();
	}

	public NewsResponse(List<SoftArticle> news) {
		super();
		this.news = news;
	}

	public List<SoftArticle> getNews() {
		return news;
	}

	public void setNews(List<SoftArticle> news) {
		this.news = news;
	}

	@Override
	public String toString() {
		return "NewsResponse [news=" + news + "]";
	}

}
