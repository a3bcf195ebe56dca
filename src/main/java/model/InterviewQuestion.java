package model;

import java.io.Serializable;

/** An interview question with guidance on answering it and a sample answer. */
public class InterviewQuestion implements Serializable {
    public String question;
    public String guidance;
    public String answer;

    public InterviewQuestion(String question, String guidance, String answer) {
        this.question = question;
        this.guidance = guidance;
        this.answer = answer;
    }
}
