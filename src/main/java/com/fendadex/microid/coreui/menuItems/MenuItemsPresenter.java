package com.fendadex.microid.coreui.menuItems;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.model.MenuList;

import java.util.List;

import javax.inject.Inject;

/** Loads the operator's menu items and hands them to MenuItemsView.showMenuList. */
public class MenuItemsPresenter {

  private final ApiService api;
  private MenuItemsView view;

  @Inject public MenuItemsPresenter(ApiService api) {
    this.api = api;
  }

  public void attachView(MenuItemsView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  /** The view gets the list, or null when it cannot be loaded (the page is built either way). */
  public void getMenuItem(String host) {
    api.menu(host).enqueue(new ApiCallback<List<MenuList>>() {
      @Override public void onSuccess(List<MenuList> menuLists) {
        if (view != null) {
          view.showMenuList(menuLists);
        }
      }

      @Override public void onError(String message) {
        if (view != null) {
          view.showMenuList(null);
        }
      }
    });
  }
}
