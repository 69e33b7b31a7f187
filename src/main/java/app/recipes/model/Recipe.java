/*
 * Plain data holder whose fields are all strings, including times and cost. COMPARATOR puts
 * "apple" before "Banana", which plain compareTo would place after it.
 */
package app.recipes.model;

import java.util.Comparator;

/**
 * One recipe as read from assets/recipes.xml.
 */
public final class Recipe {
    // Orders recipes by title, ignoring case
    public static final Comparator<Recipe> COMPARATOR = (first, second) -> first.title.compareToIgnoreCase(second.title);

    public String id;
    public String category;
    public String title;
    public String servers;
    public String preparationTime;
    public String totalTime;
    public String difficulty;
    public String cost;
    public String instructions;
    public String ingredients;
    public String imageUrl;
}
