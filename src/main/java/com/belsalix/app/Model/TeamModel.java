/*
 * Holds a team member's image, email, phone, name, role and bio, plus separate description, id,
 * image, name and title fields, all public strings.
 */
package com.belsalix.app.Model;

public class TeamModel {
    public String memberImage;
    public String memberEmail;
    public String memberPhone;
    public String memberName;
    public String memberRole;
    public String memberBio;

    public TeamModel() {
    }

    public String description;
    public String id;
    public String image;
    public String name;
    public String title;
}
