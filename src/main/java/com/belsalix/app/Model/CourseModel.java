package com.belsalix.app.Model;

/**
 * Course fields are public; every field except the id has a setter.
 */
public class CourseModel {
    public String courseId;
    public String courseName;
    public String courseDescription;
    public String courseImage;
    public String coursePrice;

    public String courseDuration;

    public CourseModel() {
    }

    /**
     * Clears the id to an empty string rather than null, so courseId.equals(...) stays callable
     * afterwards.
     */
    public final void clearCourseId() {
        this.courseId = "";
    }

    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public final void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public final void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public final void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }
}
