/*
 * Handles the SUPPORT_TYPES reply by rebuilding the activity's categoryList from the "types"
 * array, one CategoryModel per entry carrying only its name. On a non-success status the list
 * stays empty and the server message is toasted. A missing key or malformed entry is logged, and
 * the entries added before it are kept.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.CategoryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ReportProblemActivityCategoriesResult implements IResult {
  public final ReportProblemActivity target;

  public ReportProblemActivityCategoriesResult(ReportProblemActivity activity) {
    this.target = activity;
  }

  @Override
  public final void onSuccess(JSONObject response) {
    try {
      String status = response.getString("status");
      String message = response.getString("message");
      // A new list replaces the previous one on every reply, so the clear below starts from an
      // empty list.
      this.target.categoryList = new ArrayList();
      this.target.categoryList.clear();
      if (status.equals("success")) {
        JSONArray categoryListArray = response.getJSONArray("types");
        for (int i = 0; i < categoryListArray.length(); i++) {
          JSONObject category = categoryListArray.getJSONObject(i);
          CategoryModel c = new CategoryModel();
          c.name = category.getString("name");
          this.target.categoryList.add(c);
        }
      } else {
        Toast.makeText(this.target, "" + message, Toast.LENGTH_SHORT).show();
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onError(VolleyError error) {
    // A failed request keeps any list from an earlier reply and only makes sure the category
    // dialog's adapter gets a non-null list.
    if (this.target.categoryList == null) {
      this.target.categoryList = new ArrayList();
    }
    Toast.makeText(this.target, "Unable to load support types, please try again", Toast.LENGTH_SHORT).show();
  }

}
