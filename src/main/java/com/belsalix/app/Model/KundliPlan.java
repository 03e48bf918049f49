/*
 * Holds a plan's title, name, price, details, image and duration as public strings that start
 * null. Each has a getter and a setter that read or write only that field, so no setter affects
 * another field.
 */
package com.belsalix.app.Model;

public class KundliPlan {
    public String planTitle;


    public String planName;

    public String planPrice;

    public String planDetails;

    public String planImage;

    public String planDuration;

    /**
     * Getters return the stored reference as it is, so an unset field reads as null.
     */
    public final String getPlanTitle() {
        return this.planTitle;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final String getPlanImage() {
        return this.planImage;
    }

    public final String getPlanDuration() {
        return this.planDuration;
    }

    public final String getPlanDetails() {
        return this.planDetails;
    }

    public final String getPlanPrice() {
        return this.planPrice;
    }

    /**
     * Setters accept any value, null included, and overwrite it without checks.
     */
    public final void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setPlanImage(String planImage) {
        this.planImage = planImage;
    }

    public final void setPlanDuration(String planDuration) {
        this.planDuration = planDuration;
    }

    public final void setPlanDetails(String planDetails) {
        this.planDetails = planDetails;
    }

    public final void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }
}
