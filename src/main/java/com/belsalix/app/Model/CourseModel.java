/*
 * Holds a course's fields, with several setters sharing storage: setId and setCourseId both write
 * courseId, setCourseImg forwards to setCourseImage, and three reset methods blank the title.
 * Fields with no setter, such as courseType's neighbours total and title, are also public for
 * direct assignment.
 */
package com.belsalix.app.Model;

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
     * Sets courseId to an empty string, so a later read returns "" rather than null.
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

    /** The course lists show the picture from image; the orphan Dashboard reads courseImage. */
    public final void setCourseImage(String courseImage) {
        this.courseImage = this.image = courseImage;
    }

    public final void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public final void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String courseType;
    public String total;
    public String image;
    public String title;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Forwards to setCourseImage, so setCourseImg("a.png") leaves both courseImage and image at
     * "a.png".
     */
    public void setCourseImg(String courseImg) {
        setCourseImage(courseImg);
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    /** The dashboards call the reset under these names, after the id: it blanks the title, which their answers don't carry. */
    public void setDefaults() {
        this.title = "";
    }

    /**
     * Same effect as setDefaults and resetStatus.
     */
    public void initDefaults() {
        this.title = "";
    }

    public void resetStatus() {
        this.title = "";
    }

    /**
     * Writes courseId just as setCourseId does, so whichever runs last wins.
     */
    public void setId(String id) {
        this.courseId = id;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
