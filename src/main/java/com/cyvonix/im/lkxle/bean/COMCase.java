/*
 * Holds a company service record: a nullable Integer id and lawyer id, a company name, a service
 * start and end date, and a list of V3CasePerson entries. Values come in through the all-argument
 * constructor or the setters. The class does not check that the start date comes before the end
 * date, and it stores both dates and the list by reference.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.Date;
import java.util.List;

public class COMCase {
    /**
     * Integer rather than int, so the id can be null, for example before it is assigned; unboxing
     * a null id throws.
     */
    private Integer id;
    private Integer lawyerId;
    
    private String company;
    
    private Date serviceStartTime;
    private Date serviceEndTime;
    
    /**
     * Stored by reference, not copied, so changes made to the caller's list show up here; it stays
     * null unless set.
     */
    private List<V3CasePerson> persons;
    
    
	public COMCase() {
		super();
	}

	public COMCase(Integer id, Integer lawyerId, String company,
			Date serviceStartTime, Date serviceEndTime,
			List<V3CasePerson> persons) {
		super();
		this.id = id;
		this.lawyerId = lawyerId;
		this.company = company;
		this.serviceStartTime = serviceStartTime;
		this.serviceEndTime = serviceEndTime;
		this.persons = persons;
	}
	
	public String getCompany() {
		return company;
	}
	
	public Integer getId() {
		return id;
	}
	
	public Integer getLawyerId() {
		return lawyerId;
	}

	public List<V3CasePerson> getPersons() {
		return persons;
	}

	public Date getServiceEndTime() {
		return serviceEndTime;
	}

	public Date getServiceStartTime() {
		return serviceStartTime;
	}
	
	public void setCompany(String company) {
		this.company = company;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setLawyerId(Integer lawyerId) {
		this.lawyerId = lawyerId;
	}
	
	public void setPersons(List<V3CasePerson> persons) {
		this.persons = persons;
	}
	
	public void setServiceEndTime(Date serviceEndTime) {
		this.serviceEndTime = serviceEndTime;
	}

	public void setServiceStartTime(Date serviceStartTime) {
		this.serviceStartTime = serviceStartTime;
	}

	@Override
	public String toString() {
		return "COMCase [id=" + id + ", lawyerId=" + lawyerId + ", company="
				+ company + ", serviceStartTime=" + serviceStartTime
				+ ", serviceEndTime=" + serviceEndTime + ", persons=" + persons
				+ "]";
	}
	
	
}
