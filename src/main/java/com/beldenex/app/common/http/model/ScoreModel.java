/*
 * Holds a page of score detail items of type T and a hasNextPage flag, exposed both as public
 * fields and as getters and setters.
 */
package com.beldenex.app.common.http.model;

import java.util.List;

public class ScoreModel<T> {

    public boolean hasNextPage;

    public List<T> getScoreDetails() {
        return scoreDetails;
    }

    public void setScoreDetails(List<T> scoreDetails) {
        this.scoreDetails = scoreDetails;
    }

    public List<T> scoreDetails;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

}
