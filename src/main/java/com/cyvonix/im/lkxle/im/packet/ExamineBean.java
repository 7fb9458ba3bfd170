package com.cyvonix.im.lkxle.im.packet;

/**
 * The data of an approval or e-card notice, read with fastjson (which fills it through the setters).
 */
public class ExamineBean {
	private int lawyerId;
	private String lawyerName;

	public int getLawyerId() {
		return lawyerId;
	}

	public String getLawyerName() {
		return lawyerName;
	}

	public void setLawyerId(int lawyerId) {
		this.lawyerId = lawyerId;
	}

	public void setLawyerName(String lawyerName) {
		this.lawyerName = lawyerName;
	}

	@Override
	public String toString() {
		return "ExamineBean [lawyerId=" + lawyerId + ", lawyerName="
				+ lawyerName + "]";
	}
}
