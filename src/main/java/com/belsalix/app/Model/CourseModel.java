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

    /** The screens read the image as courseImage, course_img or image: all three are set. */
    public final void setCourseImage(String courseImage) {
        this.courseImage = this.course_img = this.image = courseImage;
    }

    public final void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public final void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String courseType;
    public String id;
    public String total;
    public String course_id;
    public String course_img;
    public String course_name;
    public String image;
    public String title;
    public String total_type;
    public String total_video;
    public String type;

    public void setCourseId(String courseId) {
        this.courseId = this.course_id = this.id = courseId;
    }

    public void setCourseImg(String courseImg) {
        setCourseImage(courseImg);
    }

    public void setCourseType(String courseType) {
        this.courseType = this.type = courseType;
    }

    /** The dashboards call the reset under these names, after the id: it blanks the title, which their answers don't carry. */
    public void setDefaults() {
        this.title = "";
    }

    public void initDefaults() {
        this.title = "";
    }

    public void resetStatus() {
        this.title = "";
    }

    public void setId(String id) {
        this.id = this.course_id = this.courseId = id;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
