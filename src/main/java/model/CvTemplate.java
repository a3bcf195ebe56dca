/*
 * Bundles two single-record forms with ten lists. The constructor stores each reference as given,
 * and each getter returns that same object, so changing a returned list changes this template's
 * list.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;

/** Everything one CV shows: the two forms and the ten lists, as the CV templates read them. */
public class CvTemplate implements Serializable {
    /**
     * These two hold one record each; each field below holds one list of rows.
     */
    public PersonalInfo personalInfo;
    public CareerInfo careerInfo;
    /**
     * Serializing this object also serializes every list element, so each element class must
     * implement Serializable; Achievement, Certification, Education, Experience, Interest and
     * Language do.
     */
    public ArrayList<Achievement> achievements;
    public ArrayList<Certification> certifications;
    public ArrayList<Education> educations;
    public ArrayList<Experience> experiences;
    public ArrayList<Interest> interests;
    public ArrayList<Language> languages;
    public ArrayList<PortfolioItem> portfolioItems;
    public ArrayList<Project> projects;
    public ArrayList<Reference> references;
    public ArrayList<Skill> skills;

    /**
     * Parameters follow field order. The lists have distinct generic types, so passing one list in
     * another's place fails to compile, but null is accepted and is then what the matching getter
     * returns.
     */
    public CvTemplate(PersonalInfo personalInfo, CareerInfo careerInfo, ArrayList<Achievement> achievements,
                      ArrayList<Certification> certifications, ArrayList<Education> educations,
                      ArrayList<Experience> experiences, ArrayList<Interest> interests,
                      ArrayList<Language> languages, ArrayList<PortfolioItem> portfolioItems,
                      ArrayList<Project> projects, ArrayList<Reference> references, ArrayList<Skill> skills) {
        this.personalInfo = personalInfo;
        this.careerInfo = careerInfo;
        this.achievements = achievements;
        this.certifications = certifications;
        this.educations = educations;
        this.experiences = experiences;
        this.interests = interests;
        this.languages = languages;
        this.portfolioItems = portfolioItems;
        this.projects = projects;
        this.references = references;
        this.skills = skills;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public CareerInfo getCareerInfo() {
        return careerInfo;
    }

    public ArrayList<Achievement> getAchievements() {
        return achievements;
    }

    public ArrayList<Certification> getCertifications() {
        return certifications;
    }

    public ArrayList<Education> getEducations() {
        return educations;
    }

    public ArrayList<Experience> getExperiences() {
        return experiences;
    }

    public ArrayList<Interest> getInterests() {
        return interests;
    }

    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public ArrayList<PortfolioItem> getPortfolioItems() {
        return portfolioItems;
    }

    public ArrayList<Project> getProjects() {
        return projects;
    }

    public ArrayList<Reference> getReferences() {
        return references;
    }

    public ArrayList<Skill> getSkills() {
        return skills;
    }
}
