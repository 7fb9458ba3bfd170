package com.cyvonix.im.lkxle.im.packet;

/**
 * Has getters only, so a plain new instance reports lawyerId 0 and lawyerName null.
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
