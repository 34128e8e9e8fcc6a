package com.fendadex.microid.coreui.menuItems;

import com.fendadex.microid.coreapi.model.MenuList;

import java.util.List;

/** Receives the drawer's menu items. */
public interface MenuItemsView {

  void showMenuList(List<MenuList> menuLists);
}
