/*
 * Holds a join entry's title, time, URL and date; only the title has a setter.
 */
package com.belsalix.app.Model;

public class JustJoinModel {
   public String joinTitle;
   public String joinTime;
    public String joinUrl;
    public String joinDate;

    public final void setJoinTitle(String joinTitle) {
        this.joinTitle = joinTitle;
    }

}
