/*
 * Pairs a problem text with its content text, and can be written out with Java serialization.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class ProblemItem implements Serializable {
    public ProblemItem() {
    }

    /**
     * Arguments come in the order problem, then content, which is the reverse of the field order.
     */
    public ProblemItem(String problem, String content) {
        this.content = content;
        this.problem = problem;
    }

    private String content;
    private String problem;

    public String getContent() {
        return content;
    }

    public String getProblem() {
        return problem;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
