/*
 * Binds home-page room entries to one of three row layouts chosen per item. A delegate maps each
 * room's type and category to a RoomType id, and the constructor registers a layout for three of
 * those ids. convert then fills the row by that view type: single-host video rows show host
 * avatar, cover and text; multi-host video rows show an anchor avatar strip; every other id is
 * drawn as an audio row with a padded seat strip, a microphone strip and host info. One shared
 * ItemDecoration instance makes the avatars in both audio strips overlap.
 */
package com.live.jk.home.views.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.home.adapter.HomeItemAvatarAdapter;
import com.live.jk.home.adapter.HomeOnlineAvatarAdapter;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.RoomType;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import unnamed.ImageLoader;

public class HomeAdapter extends BaseDelegateMultiAdapter<HomeRoomResponse, BaseViewHolder> {

    /**
     * Shared by both strips of every audio row; because it is a single instance, convert can
     * remove it before adding it again on a recycled row.
     */
    public ItemDecoration itemDecoration = new ItemDecoration();

    public HomeAdapter(List<HomeRoomResponse> listData) {
        super(listData);
        BaseMultiTypeDelegate<HomeRoomResponse> multiTypeDelegate = new BaseMultiTypeDelegate<HomeRoomResponse>() {
            @Override
            public int getItemType(List<? extends HomeRoomResponse> data, int position) {
                // The id returned here selects the layout registered through addItemType, and
                // convert reads it back through holder.getItemViewType().
                HomeRoomResponse roomResponse = data.get(position);
                return RoomType.fromTypeAndCategory(roomResponse.getRoom_type(), roomResponse.getRoom_category()).typeId;
            }
        };
        setMultiTypeDelegate(multiTypeDelegate);
        // Only these three ids get layouts; convert's last branch handles every id other than the
        // two video ones, so it serves the multi-player audio layout.
        multiTypeDelegate.addItemType(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO.typeId, R.layout.layout_item_0_home)
                .addItemType(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO.typeId, R.layout.layout_item_1_home)
                .addItemType(RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE.typeId, R.layout.layout_item_2_home);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeRoomResponse data) {
        // Branches on the view type chosen by getItemType, not on the data fields directly.
        if (holder.getItemViewType() == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO.typeId) {
            if (data == null) return;
            ImageView imageView = holder.getView(R.id.iv_avatar_home_item_1);

            ImageLoader.loadAvatar(getContext(), imageView, data.getRoom_host_user_avatar());
            // The block overlay shows unless the auth flag is exactly 1, so 0 or any other value
            // shows it.
            holder.getView(R.id.iv_block).setVisibility(data.getRoom_auth_flg() != 1 ? View.VISIBLE : View.GONE);

            ImageView items = holder.getView(R.id.item_bg);
            // 15 dp converted to pixels so the rounding scales with screen density.
            int radius = ImageLoader.dp2px(getContext(), 15f);
            MultiTransformation multiTransformation;
            // Image priority is cover, then background, then a local drawable; both remote cases
            // centre-crop first and then round all four corners, so the crop fills the view before
            // the corners are cut.
            if (!data.getRoom_cover().isEmpty()) {
                multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(getContext()).load(data.getRoom_cover()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(items);

            } else {
                if (data.getRoom_background().isEmpty()) {
                    // Clearing the Glide request matters on recycled rows: otherwise a load
                    // started for an earlier room could still finish into this view over the
                    // fallback background.
                    Glide.with(getContext()).clear(items);
                    items.setBackgroundResource(R.drawable.bg_home_item_2_main);
                } else {
                    multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
                    Glide.with(getContext()).load(data.getRoom_background()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(items);
                }
            }
            // The first line is the host nickname followed by a fixed suffix; room name and online
            // count fill the other two fields.
            holder.setText(R.id.tv_room_user_name, data.getRoom_host_user_nickname() + "的房间")
                    .setText(R.id.tv_room_name, data.getRoom_name())
                    .setText(R.id.tv_audience_count_home_item, data.getRoom_online_count());
        } else if (holder.getItemViewType() == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO.typeId) {
            RecyclerView avatarList = holder.getView(R.id.avatar_list);
            // A new horizontal layout manager and adapter are built on every bind, so a recycled
            // row shows this room's anchors rather than the last room's.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            avatarList.setLayoutManager(linearLayoutManager);
            // getAnchor() is wrapped as a fixed-size list, which is enough here because this
            // branch only reads it.
            List<String> avatar = Arrays.asList(data.getAnchor());
            HomeItemAvatarAdapter homeItemAvatarAdapter = new HomeItemAvatarAdapter(avatar);
            avatarList.setAdapter(homeItemAvatarAdapter);
            holder.setText(R.id.tv_title_home_item, data.getRoom_name())
                    .setText(R.id.tv_audience_count_home_item, data.getRoom_online_count());
        } else {
            if (data == null) return;
            holder.getView(R.id.iv_block).setVisibility(data.getRoom_auth_flg() == 1 ? View.GONE : View.VISIBLE);

            ImageView items = holder.getView(R.id.audio_item_bg);
            int radius = ImageLoader.dp2px(getContext(), 15f);
            MultiTransformation multiTransformation;
            if (!data.getRoom_cover().isEmpty()) {
                multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
                Glide.with(getContext()).load(data.getRoom_cover()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(items);
            } else {
                if (data.getRoom_background().isEmpty()) {
                    Glide.with(getContext()).clear(items);
                    items.setBackgroundResource(R.drawable.bg_home_item_2_main);
                } else {
                    multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
                    Glide.with(getContext()).load(data.getRoom_background()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(items);
                }
            }
            RecyclerView avatarList = holder.getView(R.id.audio_avatar_list);
            RecyclerView onlineList = holder.getView(R.id.online_list);

            // Removing before adding keeps exactly one copy of the shared decoration per list;
            // RecyclerView keeps decorations in a list and sums their offsets, so rebinding a
            // recycled row would otherwise stack another -30 each time.
            avatarList.removeItemDecoration(itemDecoration);
            onlineList.removeItemDecoration(itemDecoration);
            avatarList.addItemDecoration(itemDecoration);
            onlineList.addItemDecoration(itemDecoration);

            LinearLayout linear = holder.getView(R.id.lin_avatar_bg);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            avatarList.setLayoutManager(linearLayoutManager);
            onlineList.setLayoutManager(linearLayoutManager2);

            List<String> asList = Arrays.asList(data.getAnchor());
            // Copied into an ArrayList because the Arrays.asList view has a fixed size and would
            // reject add().
            List<String> avatar = new ArrayList<>(asList);

            // Fill the avatar row up to eight slots with empty entries
            if (asList.size() < 8) {
                // Example: 3 anchors give needToAdd 5, so the strip shows 3 avatars and 5 empty
                // slots; with 8 or more anchors nothing is added and the list is not trimmed.
                int needToAdd = 8 - asList.size();
                for (int i = 0; i < needToAdd; i++) {
                    avatar.add("");
                }
            }

            // Microphone entries go to their own strip with no padding to a fixed count.
            List<String> microphone = Arrays.asList(data.getMicrophone());
            HomeItemAvatarAdapter homeItemAvatarAdapter = new HomeItemAvatarAdapter(avatar);
            HomeOnlineAvatarAdapter homeOnlineAvatarAdapter = new HomeOnlineAvatarAdapter(microphone);
            avatarList.setAdapter(homeItemAvatarAdapter);
            onlineList.setAdapter(homeOnlineAvatarAdapter);

            // A host avatar also removes the container's background; with no avatar the default
            // drawable is loaded and the container background is left as it was.
            if (!data.getRoom_host_user_avatar().isEmpty()) {
                ImageView avatar1 = holder.getView(R.id.iv_avatar_home_item_2);
                ImageLoader.loadHostAvatar(avatar1, data.getRoom_host_user_avatar());
                linear.setBackground(null);
            } else {
                ImageView avatar2 = holder.getView(R.id.iv_avatar_home_item_2);
                ImageLoader.loadDrawable(getContext(), avatar2, R.drawable.ic_home_default);
            }
            // An empty nickname shows a fixed no-host label; otherwise the label is a fixed prefix
            // followed by the nickname.
            if (data.getRoom_host_user_nickname().isEmpty()) {
                holder.setText(R.id.tv_name_home_item2, "暂无主持");
            } else {
                holder.setText(R.id.tv_name_home_item2, ActivityNavigator.newBuilderOf("主持人: ").append(data.getRoom_host_user_nickname()).toString());
            }
            holder.setText(R.id.tv_room_name_home_item2, data.getRoom_name())
                    .setText(R.id.tv_audience_count_home_item, data.getRoom_online_count());
        }
    }


    /**
     * Produces overlap instead of spacing: offsets start from zero, then each item except the
     * first is pulled 30 pixels to the left under its neighbour.
     */
    class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int spanSize = params.getViewLayoutPosition();
            // The base overload zeroes outRect, so every item starts from no offset whatever the
            // Rect held before; spanSize here is the layout position.
            getItemOffsets(outRect, spanSize, parent);
            // Every item after the first overlaps its left neighbour
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = -30;
            }

        }
    }
}
