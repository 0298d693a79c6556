/*
 * Shows a hero's active skills and then its passive skills in one list, each group under a section
 * title, and opens a skill's detail screen when its row is tapped. onCreateView fills a
 * SkillAdapter in a fixed order: a separator, the active skills, a second separator, then the
 * passive skills. onListItemClick depends on that order to turn a row position back into an index
 * in the hero's lists. The adapter stores separators as plain strings, records where they sit, and
 * gives them their own view type, layout and disabled state. A null skill entry is drawn as a
 * locked slot whose icon is picked by its position.
 */
package com.lorvonor.d3showcase.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.model.ActiveSkill;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.PassiveSkill;
import com.lorvonor.d3showcase.model.Skill;
import com.lorvonor.d3showcase.model.SkillRune;

import java.util.ArrayList;
import java.util.TreeSet;

public class HeroSkillsFragment extends ListFragment
{
    Hero hero;

    /**
     * Create the view and list of skills.
     */
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_hero_skills, container, false);

        hero = (Hero)getArguments().getSerializable("HERO");
        Logger.log("DisplaySkills", hero.getName());

        // Create one adapter for all of them
        SkillAdapter adapter = new SkillAdapter(getActivity());

        // List of active skills
        adapter.addSeparator(getString(R.string.active_skills));
        // Active skills take positions 1 to A, where A is the number of active skills. Position 0
        // is the first separator.
        for (ActiveSkill activeSkill : hero.getActiveSkills())
        {
            adapter.addSkill(activeSkill);
        }

        // List of passive skills
        adapter.addSeparator(getString(R.string.passive_skills));
        // The second separator lands at position A + 1, so passive skills start at A + 2.
        for (PassiveSkill passiveSkill : hero.getPassiveSkills())
        {
            adapter.addSkill(passiveSkill);
        }

        adapter.notifyDataSetChanged();
        setListAdapter(adapter);

        return rootView;
    }

    /**
     * Launch the detail view of a skill when it is tapped in the list.
     */
    @Override
    public void onListItemClick(
        final ListView l,
        final View v,
        final int position,
        final long id)
    {
        // The counts are read again on each tap, so they follow the hero's current lists. These
        // lists must be the ones the adapter was built from, or the mapping below points at the
        // wrong skill.
        int activeSkillsCount = hero.getActiveSkills().size();
        int passiveSkillsCount = hero.getPassiveSkills().size();

        Skill skill = null;

        // Positions 0 and A + 1 hold separators and match neither range, so skill stays null and
        // nothing opens. isEnabled also blocks taps on those rows.
        if (position > 0 && position <= activeSkillsCount)
        {
            skill = hero.getActiveSkills().get(position - 1);
        }
        if (position > activeSkillsCount + 1 && position <= passiveSkillsCount + activeSkillsCount + 1)
        {
            // For example, with 6 active skills the passive separator is at 7. Tapping position 9
            // gives index 9 - 6 - 2 = 1, the second passive skill.
            skill = hero.getPassiveSkills().get(position - activeSkillsCount - 2);
        }

        // A null entry in the hero's list, shown as a locked slot, also ends here without opening
        // anything.
        if (skill != null)
        {
            Intent detailSkillIntent = new Intent(getActivity(), ActivityDetailSkill.class);

            detailSkillIntent.putExtra("SKILL", skill);

            startActivity(detailSkillIntent);
        }
    }

    /**
     * Holds the child views found when a row is inflated, so recycled rows skip the lookups. A
     * separator row fills only nameText.
     */
    class ViewHolder
    {
        TextView nameText = null;
        TextView runeText = null;
        ImageView iconView = null;
    }

    /**
     * Adapter for the list, to display a mix of items and separators.
     */
    class SkillAdapter extends BaseAdapter
    {
        /**
         * Skills and separator titles in display order, both stored as Objects. The type of each
         * entry is known only through separatorPositions.
         */
        private ArrayList items = new ArrayList();
        /**
         * Indices in items that hold separator strings, checked by getItemViewType.
         */
        private TreeSet separatorPositions = new TreeSet();

        private LayoutInflater inflater;

        /**
         * Constructor to instantiate a custom BaseAdapter used to display both
         * Skills and separators (section titles) in the same list.
         */
        public SkillAdapter(Context context)
        {
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void addSkill(Skill skill)
        {
            items.add(skill);
        }

        public void addSeparator(String text)
        {
            items.add(text);
            // The separator's index is its position after the add, which is the new size minus
            // one.
            separatorPositions.add(items.size() - 1);
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int position)
        {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public int getItemViewType(int position)
        {
            // If there is a separator at the given position, it is 1, otherwise
            // it must be an item and it is 0
            if (separatorPositions.contains(position))
            {
                return 1;
            }
            return 0;
        }

        /**
         * Two view types let the ListView hand getView only recycled rows of the same type, so the
         * ViewHolder taken from a row's tag always matches its layout.
         */
        @Override
        public int getViewTypeCount()
        {
            // Indicates that there are 2 different types of items to display
            return 2;
        }

        @Override
        public boolean isEnabled(int position)
        {
            // Only skill rows can be tapped; separator rows are disabled.
            return getItemViewType(position) == 0;
        }

        @Override
        public View getView(
            int position,
            View convertView,
            ViewGroup parent)
        {
            int type = getItemViewType(position);

            ViewHolder holder;
            if (convertView == null)
            {
                holder = null;

                // This will determine what layout the row will need
                switch (type)
                {
                    case 0:
                        // Item
                        holder = new ViewHolder();

                        convertView = inflater.inflate(R.layout.row_skill, null);

                        holder.nameText = (TextView)convertView.findViewById(R.id.skill_name);
                        holder.runeText = (TextView)convertView.findViewById(R.id.rune_name);
                        holder.iconView = (ImageView)convertView.findViewById(R.id.image);

                        break;
                    case 1:
                        // Separator
                        holder = new ViewHolder();

                        convertView = inflater.inflate(R.layout.row_separator, null);

                        holder.nameText = (TextView)convertView.findViewById(R.id.title);

                        break;
                    default:
                        break;
                }
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder)convertView.getTag();
            }

            switch (type)
            {
                case 0:
                    Skill skill = (Skill)getItem(position);

                    if (skill != null)
                    {
                        holder.nameText.setText(skill.getName());
                        // The rune text is cleared first so that a recycled row does not keep the
                        // rune of another skill. Passive skills and active skills without a rune
                        // show it empty.
                        holder.runeText.setText("");
                        if (skill instanceof ActiveSkill)
                        {
                            ActiveSkill activeSkill = (ActiveSkill)skill;
                            SkillRune rune = activeSkill.getRune();
                            if (rune != null)
                            {
                                holder.runeText.setText(rune.getName());
                            }
                        }

                        String iconUrl = skill.getIcon();
                        if (iconUrl != null)
                        {
                            IconLoader.loadSkillIcon64(iconUrl, holder.iconView);
                        }
                    }
                    else
                    {
                        // No skill at this position: show the locked slot icon
                        int drawable = 0;

                        // The locked icons match a layout of six active skills and four passive
                        // skills. Active rows are at positions 1 to 6, the passive separator at 7,
                        // and passive rows at 8 to 11. Any other position leaves drawable at 0.
                        switch (position)
                        {
                            case 1:
                                drawable = R.drawable.locked_active_skill_1;
                                break;
                            case 2:
                                drawable = R.drawable.locked_active_skill_2;
                                break;
                            case 3:
                                drawable = R.drawable.locked_active_skill_3;
                                break;
                            case 4:
                                drawable = R.drawable.locked_active_skill_4;
                                break;
                            case 5:
                                drawable = R.drawable.locked_active_skill_5;
                                break;
                            case 6:
                                drawable = R.drawable.locked_active_skill_6;
                                break;
                            case 8:
                                drawable = R.drawable.locked_passive_skill_1;
                                break;
                            case 9:
                                drawable = R.drawable.locked_passive_skill_2;
                                break;
                            case 10:
                                drawable = R.drawable.locked_passive_skill_3;
                                break;
                            case 11:
                                drawable = R.drawable.locked_passive_skill_4;
                                break;
                            default:
                                break;
                        }
                        holder.iconView.setImageResource(drawable);
                        holder.nameText.setText("");
                        holder.runeText.setText("");
                    }
                    break;
                case 1:
                    // Separator entries are the Strings added by addSeparator, so this cast
                    // matches what type 1 rows hold.
                    holder.nameText.setText((String)getItem(position));
                    break;
                default:
                    break;
            }

            return convertView;
        }
    }
}
