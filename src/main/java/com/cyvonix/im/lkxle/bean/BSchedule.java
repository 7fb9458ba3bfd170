/*
 * Schedule or reminder entry mapped by ORMLite to the table "schedule". It links a user and a case
 * to text content, a level, flags for SMS, reminding and reminded state, an audit value, a
 * reminder date and a phone number. Every field except showButtons is annotated as a column.
 * userId, caseId and remindDate carry named indexes for lookups on those columns. showButtons
 * exists only in memory, so its value is lost whenever an entry is read back from the database.
 */
package com.cyvonix.im.lkxle.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = "schedule")
public class BSchedule implements Serializable {
    /**
     * Fixed serialization version, so recompiling with compatible changes does not by itself break
     * reading earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ORMLite treats this as the primary key without generating it (id = true, not generatedId),
     * so the caller must assign a unique id before the row is created.
     */
    @DatabaseField(id = true)
    private int id;
    /**
     * A named index on userId, so queries filtering by user can use an index rather than scanning
     * the table.
     */
    @DatabaseField(index = true, indexName = "idx_schedule_userid")
    private int userId;
    @DatabaseField(index = true, indexName = "idx_schedule_caseid")
    private int caseId;
    @DatabaseField
    private String content;
    @DatabaseField
    private int level;
    
    @DatabaseField
    private boolean needSms;
    @DatabaseField
    private boolean reminded;
    @DatabaseField
    private int audit;
    /**
     * Indexed under its own name so queries on reminder dates can use an index; the class itself
     * places no rule on past or future dates.
     */
    @DatabaseField(index = true, indexName = "idx_schedule_reminddate")
    private Date remindDate;
    @DatabaseField
    private String phone;
    
    @DatabaseField
    private boolean needRemind;
    private boolean showButtons;
    
	/**
	 * ORMLite builds row objects through a no-argument constructor, so removing this would stop
	 * the DAO from loading schedules.
	 */
	public BSchedule() {
		super();
	}
    
	public BSchedule(int id, int userId, int caseId, String content, int level,
			boolean needSms, boolean reminded, int audit, Date remindDate,
			String phone, boolean needRemind, boolean showButtons) {
		super();
		this.id = id;
		this.userId = userId;
		this.caseId = caseId;
		this.content = content;
		this.level = level;
		this.needSms = needSms;
		this.reminded = reminded;
		this.audit = audit;
		this.remindDate = remindDate;
		this.phone = phone;
		this.needRemind = needRemind;
		this.showButtons = showButtons;
	}

	public int getAudit() {
		return audit;
	}

	public int getCaseId() {
		return caseId;
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public String getPhone() {
		return phone;
	}

	public Date getRemindDate() {
		return remindDate;
	}

	public int getUserId() {
		return userId;
	}

	public boolean isNeedRemind() {
		return needRemind;
	}

	public boolean isNeedSms() {
		return needSms;
	}

	public boolean isReminded() {
		return reminded;
	}

	public boolean isShowButtons() {
		return showButtons;
	}

	public void setAudit(int audit) {
		this.audit = audit;
	}

	public void setCaseId(int caseId) {
		this.caseId = caseId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNeedRemind(boolean needRemind) {
		this.needRemind = needRemind;
	}

	public void setNeedSms(boolean needSms) {
		this.needSms = needSms;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRemindDate(Date remindDate) {
		this.remindDate = remindDate;
	}

	public void setReminded(boolean reminded) {
		this.reminded = reminded;
	}

	public void setShowButtons(boolean showButtons) {
		this.showButtons = showButtons;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "BSchedule [id=" + id + ", userId=" + userId + ", caseId="
				+ caseId + ", content=" + content + ", level=" + level
				+ ", needSms=" + needSms + ", reminded=" + reminded
				+ ", audit=" + audit + ", remindDate=" + remindDate
				+ ", phone=" + phone + ", needRemind=" + needRemind
				+ ", showButtons=" + showButtons + "]";
	}

}
