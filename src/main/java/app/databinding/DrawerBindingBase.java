/*
 * Base for a home screen built on a DrawerLayout, keeping two floating buttons, a navigation view,
 * a scroll view with its content column, a title and four HorizontalData sections. Subclasses pass
 * all eleven views in one constructor call and the fields are final. HomeBinding passes the drawer
 * from slot 0, so here the drawer is the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lanrorex.unicornsknis.ui.views.HorizontalData;

public abstract class DrawerBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FloatingActionButton fabFavorites;
    public final FloatingActionButton fabOpenMenu;
    public final HorizontalData viewAllSkins;
    public final HorizontalData viewDailySkins;
    public final HorizontalData viewOurCollections;
    public final HorizontalData viewPremiumSkins;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final NestedScrollView scrollLayout;
    public final TextView titleHome;

    /**
     * Arguments arrive in a different order than the fields are declared; each one is matched to
     * its field by name, so a caller must pass the views in this parameter order.
     */
    public DrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabFavorites, FloatingActionButton fabOpenMenu, DrawerLayout drawerLayout, NavigationView navigationView, NestedScrollView scrollLayout, LinearLayout contentLayout, TextView titleHome, HorizontalData viewAllSkins, HorizontalData viewDailySkins, HorizontalData viewOurCollections, HorizontalData viewPremiumSkins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabFavorites = fabFavorites;
        this.fabOpenMenu = fabOpenMenu;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.scrollLayout = scrollLayout;
        this.contentLayout = contentLayout;
        this.titleHome = titleHome;
        this.viewAllSkins = viewAllSkins;
        this.viewDailySkins = viewDailySkins;
        this.viewOurCollections = viewOurCollections;
        this.viewPremiumSkins = viewPremiumSkins;
    }
}
