/*
 * Feeds a list view from a fixed list of interview questions. getCount and getItem read that list
 * by position, and getView fills one row's question, guidance and answer texts from the entry at
 * the same position.
 */
package app.cv.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belririo.talrenix.R;

import java.util.ArrayList;

import model.InterviewQuestion;

/**
 * Rows of the interview questions list: each question with its guidance and a sample answer.
 */
public class InterviewQuestionAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<InterviewQuestion> questions;

    public InterviewQuestionAdapter(Context context, ArrayList<InterviewQuestion> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a question if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list offers one, so only new rows are inflated.
        // attachToRoot is false because the list adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_interview_question, parent, false);
        // All three texts are set on every call, so a reused row never keeps text from the
        // question it showed before.
        InterviewQuestion item = questions.get(position);
        ((TextView) row.findViewById(R.id.tv_question)).setText(item.question);
        ((TextView) row.findViewById(R.id.tv_guidance)).setText(item.guidance);
        ((TextView) row.findViewById(R.id.tv_answer)).setText(item.answer);
        return row;
    }
}
