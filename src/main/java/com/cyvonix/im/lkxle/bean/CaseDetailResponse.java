/*
 * Serializable response that adds a list of BCaseStepVO steps to the inherited message and code.
 * The steps list is stored as given and stays null unless it is set.
 */
package com.cyvonix.im.lkxle.bean;

import java.io.Serializable;
import java.util.List;

public class CaseDetailResponse extends BaseResponse implements Serializable {
    /**
     * A fixed version id, so compatible recompiles do not by themselves break reading earlier
     * serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    private List<BCaseStepVO> steps;
    
    
    public CaseDetailResponse() {
        super();
    }
    public CaseDetailResponse(String reMsg, String reCode, List<BCaseStepVO> steps) {
        super(reMsg, reCode);
        this.steps = steps;
    }
    public List<BCaseStepVO> getSteps() {
        return steps;
    }
    public void setSteps(List<BCaseStepVO> steps) {
        this.steps = steps;
    }
    
}
