/*
 * Plain data record that bundles a user's score totals, a list of task entries and a URL string,
 * with the two nested types holding the score row and each task row.
 */
package com.beldenex.app.score.model;

import com.beldenex.app.common.bean.BaseBean;

import java.util.List;

public class MyScoreModel extends BaseBean {


    public UserScore userScore;
    public List<UserTaskInfoView> userTaskInfos;
    public String luckUrl;

    /**
     * Score totals are kept as strings, so any arithmetic on them needs parsing first.
     */
    public static class UserScore {
        public String  id;
        public String  userId;
        public String  totalScore;
        public String  usableScore;
        public String  consumeScore;
        public String  status;
        public String  time;
        public String  lastupdate;
    }

    /**
     * One task row: progress and counts are strings, while taskType and taskStatus are ints.
     */
    public static class UserTaskInfoView {
        public String  taskId;
        public String  id;
        public String  userId;
        public String  num;
        public String  progress;
        public String  count;
        public String  totalCount;
        public String  score ;
        public String  status ;
        public String  time;
        public String  userType;
        public String  url;
        public String  lastupdate;
        public String  title;
        public String  info;
        public int   taskType;
        public int   taskStatus;
    }
}
