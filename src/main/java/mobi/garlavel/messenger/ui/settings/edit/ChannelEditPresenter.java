package mobi.garlavel.messenger.ui.settings.edit;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.messenger.repository.models.ChannelData;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.utils.PermalinkUtils;
import mobi.garlavel.messenger.utils.ChannelUtils;

/**
 * The channel being made or edited, shared by the controllers of its screens (name, description,
 * avatar, link): each writes what the user typed into it, and the toolbar's action goes on with
 * what it holds.
 */
public class ChannelEditPresenter extends ViewModel {

    private final MutableLiveData<Resource<ChannelModel>> channel = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> description = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> name = new MutableLiveData<>();
    private final MutableLiveData<Resource<Uri>> avatar = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> link = new MutableLiveData<>();
    private final PermalinkFormatter formatter = new PermalinkFormatter();
    private final MutableLiveData<List<UserModel>> members = new MutableLiveData<>(new ArrayList<>());
    private boolean openChannel;

    public LiveData<Resource<ChannelModel>> getChannel() {
        return channel;
    }

    public LiveData<Resource<ChannelModel>> channelData() {
        return channel;
    }

    public LiveData<Resource<String>> getName() {
        return name;
    }

    public void setName(String text) {
        name.setValue(Resource.success(text));
    }

    /** The picked avatar; success with no picture when there is none. */
    public LiveData<Resource<Uri>> getAvatar() {
        return avatar;
    }

    public void setAvatarUri(Uri uri) {
        avatar.setValue(Resource.success(uri));
    }

    /** Drops what was typed and picked (a screen that leaves the edit). */
    public void reset() {
        name.setValue(null);
        description.setValue(null);
        avatar.setValue(null);
        link.setValue(null);
        members.setValue(new ArrayList<>());
    }

    /** The typed link: an error with what is wrong, loading while the server checks it, success when it is free. */
    public LiveData<Resource<String>> linkData() {
        return link;
    }

    public void setLink(String text) {
        String typed = PermalinkUtils.normalize(text);
        link.setValue(formatter.validate(typed) == null ? Resource.loading(typed) : Resource.error(typed));
    }

    /** The server's answer for a link; an answer for a link typed over since is dropped. */
    public void setLinkChecked(String checked, boolean free) {
        if (checked.equals(Resource.getData(link.getValue()))) {
            link.setValue(free ? Resource.success(checked) : Resource.error(checked));
        }
    }

    /** A new open chat keeps its free link and goes on to its members. */
    public void showLinkCreation(ChannelNavigator navigator) {
        if (Resource.isSuccess(link.getValue())) {
            navigator.openInviteMembers(null);
        }
    }

    public LiveData<Resource<String>> descriptionData() {
        return description;
    }

    public void setDescription(String text) {
        description.setValue(Resource.success(text));
    }

    /** Keeps what was typed into the edited channel (its name, description and avatar) and tells its observers. */
    public void saveChannel(ChannelModel model) {
        if (model == null) {
            return;
        }
        String text = Resource.getData(description.getValue());
        if (text != null) {
            model.description = text;
        }
        String title = Resource.getData(name.getValue());
        if (title != null) {
            model.name = title;
        }
        String checkedLink = Resource.isSuccess(link.getValue()) ? Resource.getData(link.getValue()) : null;
        if (checkedLink != null && model.data != null && model.data.openData != null) {
            model.data.openData.name = formatter.getNormalizedLink(checkedLink);
        }
        Uri picture = Resource.getData(avatar.getValue());
        if (picture != null) {
            model.iconUrl = picture.toString();
        }
        channel.setValue(Resource.success(model));
    }

    /** The users picked for the channel (its members, or an open channel's operators). */
    public LiveData<List<UserModel>> getMembers() {
        return members;
    }

    public boolean isMemberSelected(String userId) {
        for (UserModel user : members.getValue()) {
            if (userId != null && userId.equals(user.getId())) {
                return true;
            }
        }
        return false;
    }

    public void selectMember(UserModel user) {
        if (!isMemberSelected(user.getId())) {
            List<UserModel> list = new ArrayList<>(members.getValue());
            list.add(user);
            members.setValue(list);
        }
    }

    public void unselectMember(UserModel user) {
        List<UserModel> list = new ArrayList<>();
        for (UserModel member : members.getValue()) {
            if (!member.getId().equals(user.getId())) {
                list.add(member);
            }
        }
        members.setValue(list);
    }

    /**
     * The edited channel with what the screens hold: a new one (a group, or an open channel with
     * its link) when none is edited; the picked users are its members, an open channel's picked
     * users its operators.
     */
    public ChannelModel buildChannel() {
        ChannelModel model = Resource.getData(channel.getValue());
        boolean isNew = model == null;
        if (isNew) {
            model = new ChannelModel();
            model.url = UUID.randomUUID().toString();
            model.createdAt = System.currentTimeMillis();
            model.data = new ChannelData();
            model.data.mUrl = model.url;
            if (openChannel) {
                model.data.openData = new OpenChannelData();
            }
        }
        for (UserModel user : members.getValue()) {
            MemberModel member = findMember(model, user.getId());
            if (member == null) {
                member = new MemberModel();
                member.memberId = user.getId();
                member.user = user;
                model.data.members.add(member);
            }
            if (model.data.openData != null) {
                member.role = ChannelUtils.ROLE_OPERATOR;
            }
        }
        model.updatedAt = System.currentTimeMillis();
        saveChannel(model);
        return model;
    }

    private static MemberModel findMember(ChannelModel model, String userId) {
        for (MemberModel member : model.data.members) {
            if (userId.equals(member.memberId)) {
                return member;
            }
        }
        return null;
    }

    /** A new group chat goes on to its members. */
    public void proceedWithGroupChannel(ChannelNavigator navigator) {
        openChannel = false;
        navigator.openInviteMembers(channelUrl());
    }

    /** A new open chat takes its description with it, then goes on to its members. */
    public void proceedWithOpenChannel(ChannelNavigator navigator) {
        openChannel = true;
        ChannelModel model = Resource.getData(channel.getValue());
        if (model != null && !TextUtils.isEmpty(Resource.getData(description.getValue()))) {
            saveChannel(model);
        }
        navigator.openInviteMembers(channelUrl());
    }

    private String channelUrl() {
        ChannelModel model = Resource.getData(channel.getValue());
        return model == null ? null : model.url;
    }
}
